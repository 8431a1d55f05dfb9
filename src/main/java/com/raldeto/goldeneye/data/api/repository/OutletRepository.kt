package com.raldeto.goldeneye.data.api.repository

import com.raldeto.goldeneye.data.api.NetworkService
import com.raldeto.goldeneye.data.api.NetworkServiceQA
import com.raldeto.goldeneye.data.api.model.outlet.OutletData
import com.raldeto.goldeneye.data.local.DatabaseService
import com.raldeto.goldeneye.data.local.entity.Outlet
import com.raldeto.goldeneye.data.local.entity.apiOutletToOutletList
import com.raldeto.goldeneye.pref.GoldenEyePrefService
import com.raldeto.goldeneye.ui.outlet.DownloadProgress
import com.raldeto.goldeneye.utils.AppConstants
import com.raldeto.goldeneye.utils.logger.Logger

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import retrofit2.HttpException
import retrofit2.Response

class OutletRepository @Inject constructor(
    private val networkService: NetworkService,
    private val networkServiceQA: NetworkServiceQA,
    private val databaseService: DatabaseService,
    private val prefService: GoldenEyePrefService,
    private val logger: Logger
) {

    companion object {
        private const val TAG = "OutletRepository"
    }

    // Track current page
    private var currentPage = 1

    /**
     * Get outlet list
     * @return Flow
     */
    fun getOutletList(): Flow<DownloadProgress> = flow {
        // The first request always uses the in-memory currentPage, which starts at 1; its
        // pageCount decides the total before the saved progress is read.
        val result = getOutletResponse(getOutletParameter(currentPage))

        // A missing body or pageCount is treated as a single page, which clears and replaces
        // stored outlets.
        val totalPages = result.body()?.pageCount ?: 1

        logger.d(TAG, "Total Pages $totalPages")
        logger.d(TAG, "Saved current page ${prefService.outletCurrentDownloadingPageNumber}")

        // Resumes one page after the last saved page, capped at totalPages. Example with
        // totalPages 5: saved 3 gives page 4, saved 4 gives page 5; saved 5 (all done) skips both
        // branches below and only emits completion.
        currentPage = (prefService.outletCurrentDownloadingPageNumber + 1).coerceAtMost(totalPages)

        logger.d(TAG, "Current Page $currentPage")

        prefService.setOutletTotalPages(totalPages)

        // A single page replaces all stored outlets
        if (totalPages == 1) {
            // On failure with a single page, nothing is cleared or saved and the flow ends with the
            // error, so callers don't take it for a finished download.
            if (result.isSuccessful) {

                // Clear all previous data
                databaseService.clearAllData()

                // Check if we got data
                val items = result.body()?.orderDayWiseOutData?.orderDayWiseOutInfo?.apiOutletToOutletList() ?: listOf()
                if (items.isNotEmpty()) {
                    logger.d(TAG, "Downloaded ${items.size} items for page $currentPage")
                    databaseService.insertAllOutlet(outletList = items)
                }

                // Save download progress
                prefService.outletCurrentDownloadingPageNumber = totalPages
                emit(DownloadProgress(currentPage = totalPages, totalPage = totalPages))
            } else throw HttpException(result)
        } else if (prefService.outletCurrentDownloadingPageNumber < totalPages) {
            // Downloads run from currentPage through totalPages inclusive; each page is requested
            // once and a failed page ends the download with its error.
            var pageToDownload = currentPage
            // A download from the first page replaces the stored outlets, as the single page does
            if (pageToDownload == 1) databaseService.clearAllData()
            var response =  getOutletResponse(getOutletParameter(pageToDownload))
            while (true) {
                // Progress is saved only after a successful page, so a later run resumes from the
                // failed page.
                if (response.isSuccessful) {
                    // Check if we got data
                    val items = response.body()?.orderDayWiseOutData?.orderDayWiseOutInfo?.apiOutletToOutletList() ?: listOf()
                    if (items.isNotEmpty()) {
                        logger.d(TAG, "Downloaded ${items.size} items for page $pageToDownload")
                        databaseService.insertAllOutlet(outletList = items)
                    }

                    // Save download progress
                    prefService.outletCurrentDownloadingPageNumber = pageToDownload

                    // Emit progress
                    emit(DownloadProgress(currentPage = pageToDownload, totalPage = totalPages))
                } else throw HttpException(response)

                // Break if we have reached the last page
                if (pageToDownload == totalPages) break

                // Increment page to download for next iteration
                pageToDownload++

                // Get next page
                response = getOutletResponse(getOutletParameter(pageToDownload))
            }
        }
        // Emit download complete
        emit(DownloadProgress(currentPage = totalPages, totalPage = totalPages, isComplete = true))
    }

    /**
     * Server type 0 selects the QA service; any other value uses the main service.
     */
    private suspend fun getOutletResponse(params: HashMap<String, String>): Response<OutletData> {
        return if (prefService.getServerType() == 0) {
            networkServiceQA.getOutletList(
                headers = AppConstants.timeoutHeader,
                params = params
            )
        } else {
            networkService.getOutletList(
                headers = AppConstants.timeoutHeader,
                params = params
            )
        }
    }

    /**
     * Every request carries the token, user name and coordinates from preferences plus the page
     * number.
     */
    private fun getOutletParameter(currentPage: Int): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put("bdToken", prefService.getBdToken())
            put("userName", prefService.getUsername())
            put("Latitude", prefService.getLatitude())
            put("Longitude", prefService.getLongitude())
            put("pageNumber", currentPage.toString())
            // Log the parameters without the token
            logger.d(TAG, (this - "bdToken").toString())
        }
    }

    /**
     * Get data
     * @return Flow
     */
    fun getData(): Flow<List<Outlet>> {
        // Emits a single snapshot of stored outlets and then completes; it does not observe later
        // changes.
        return flow {
            emit(databaseService.getAllOutlets())
        }
    }

    /**
     * Update distance column of outlet
     */
    fun updateDistance(id: String, distance: String){
        // Writes straight to the database and does not refresh flows already collected from
        // getData.
        databaseService.updateOutletDistance(id, distance)
    }

    /**
     * Get filtered outlet data
     */
    fun getFilteredOutlets(searchQuery: String?, startQuantity: Int?, endQuantity: Int?, orderDays: List<String>): Flow<List<Outlet>> {
        return flow {
            emit(
                databaseService.getFilteredOutlets(searchQuery = searchQuery, startQuantity = startQuantity, endQuantity = endQuantity, orderDays = orderDays)
            )
        }.map { list ->
            return@map list
        }
    }
}
